package keys;

public class KeyTable {


}
