package tasks;

public class FileTask {


}
