package compare;

public class RecyclerCompare {


}
