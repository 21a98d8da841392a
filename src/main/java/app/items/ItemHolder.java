package app.items;

public class ItemHolder {


}
