package adapter;

public class ListItem {


}
