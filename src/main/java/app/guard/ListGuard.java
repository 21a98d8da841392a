package app.guard;

public class ListGuard {


}
