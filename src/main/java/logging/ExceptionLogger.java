package logging;

public class ExceptionLogger {

    public static void log(Throwable e) {
        e.printStackTrace();
    }
}
