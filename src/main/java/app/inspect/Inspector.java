package app.inspect;

public class Inspector {


}
