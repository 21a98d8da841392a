package index;

public class IndexUtils {


}
