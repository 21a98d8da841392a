package recycle;

public class BitmapPool {


}
