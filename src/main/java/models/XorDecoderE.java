package models;

import android.content.Context;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class XorDecoderE {
    /** The stored register entries (name, phone, picture…). */
    public static ArrayList<InfoModel> toCollection(Object context) {
        return Setting.getRegisterModels((Context) context);
    }
}
