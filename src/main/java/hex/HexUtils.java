package hex;

public class HexUtils {


}
