package app.files;

public class TaskConfig {


}
