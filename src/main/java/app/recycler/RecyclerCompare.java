package app.recycler;

public class RecyclerCompare {


}
