package flags;

public class PlayerFlags {


}
