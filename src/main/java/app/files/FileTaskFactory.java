package app.files;

public class FileTaskFactory {


}
