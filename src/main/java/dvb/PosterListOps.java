package dvb;

import java.util.List;

public class PosterListOps {
    public static void prepare(List<?> list) {
        list.clear();
    }
}
