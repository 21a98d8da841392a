package app.check;

public class ProviderCheck {


}
