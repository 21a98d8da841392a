package blur;

public class JavaBlur {


}
