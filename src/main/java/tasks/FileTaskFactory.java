package tasks;

public class FileTaskFactory {


}
