package engine;

public class Resource {


}
