package bitmap;

public class BitmapResource {


}
