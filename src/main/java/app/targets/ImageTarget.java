package app.targets;

public class ImageTarget {


}
