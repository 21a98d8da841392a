package FileTask;

public class Builder {


}
