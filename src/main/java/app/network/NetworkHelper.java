package app.network;

public class NetworkHelper {


}
