package text;

public class Appender {


}
