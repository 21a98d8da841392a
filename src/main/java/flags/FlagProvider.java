package flags;

public class FlagProvider {


}
