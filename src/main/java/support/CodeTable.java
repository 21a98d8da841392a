package support;

public class CodeTable {


}
