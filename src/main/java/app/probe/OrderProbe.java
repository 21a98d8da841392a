package app.probe;

public class OrderProbe {


}
