/*
 * Holds fixed integer data only. The int constants climb in runs, and most runs start at 0. Each
 * int array is sorted in ascending order, with values from a low range near 16843000 and a high
 * range near 2130969000. Nothing here computes or changes state.
 */
package app.res;

public final class StyleableIds {
    /**
     * attrA to attrF run from 3 to 8. Used as a position into an array, attrF = 8 needs at least 9
     * entries, which rules out arrays such as attrsA with its 5 entries.
     */
    public static final int attrA = 3;
    public static final int attrB = 4;
    public static final int attrC = 5;
    public static final int attrD = 6;
    public static final int attrE = 7;
    public static final int attrF = 8;
    /**
     * Values repeat between runs: attrH, attrL, attrQ, attrW, attrB0, attrH0, attrMm and attrX0
     * are all 0. A value alone therefore does not show which run or array it belongs to.
     */
    public static final int attrH = 0;
    public static final int attrI = 1;
    public static final int attrJ = 2;
    public static final int attrL = 0;
    public static final int attrM = 1;
    public static final int attrQ = 0;
    public static final int attrR = 1;
    public static final int attrS = 2;
    public static final int attrT = 3;
    public static final int attrU = 4;
    public static final int attrW = 0;
    public static final int attrX = 1;
    public static final int attrY = 2;
    public static final int attrZ = 3;
    public static final int attrB0 = 0;
    public static final int attrC0 = 1;
    public static final int attrD0 = 2;
    public static final int attrE0 = 3;
    public static final int attrH0 = 0;
    /**
     * attrIValue breaks the run formed by attrH0 and attrI0. At 45, used as an index, it fits only
     * an array with at least 46 entries, which here means attrsH (51 entries) or attrsK (67
     * entries).
     */
    public static final int attrIValue = 45;
    public static final int attrI0 = 1;
    public static final int attrMm = 0;
    public static final int attrN = 1;
    public static final int attrO = 2;
    public static final int attrP = 3;
    public static final int attrQq = 4;
    public static final int attrRr = 5;
    public static final int attrSs = 6;
    public static final int attrX0 = 0;
    public static final int attrY0 = 1;
    public static final int attrZ0 = 2;
    /**
     * final fixes only the array reference. Any code can still assign entries, and every reader of
     * the shared array then sees the new value.
     */
    public static final int[] attrsA = {16843173, 16843551, 16844359, 2130968626, 2130969202};
    public static final int[] attrsB = {2130969201, 2130969686};
    public static final int[] attrsC = {16842931, 2130969211, 2130969212, 2130969213, 2130969262, 2130969272, 2130969273};
    public static final int[] attrsD = {2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046};
    public static final int[] attrsE = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969047, 2130969048, 2130969049, 2130969851};
    public static final int[] attrsF = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * attrsH holds 51 consecutive values, 2130969056 through 2130969106, so its entry at position
     * p equals 2130969056 + p. For p = 45 that is 2130969101.
     */
    public static final int[] attrsH = {2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106};
    /**
     * attrsG shares its first entry, 16843173, with attrsA.
     */
    public static final int[] attrsG = {16843173, 16844052};
    public static final int[] attrsJ = {2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419};
    /**
     * attrsK has 67 entries and contains all three ColorIds values: 2130968714, 2130969548 and
     * 2130969571.
     */
    public static final int[] attrsK = {2130968671, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968902, 2130968903, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968916, 2130968917, 2130968918, 2130968919, 2130968981, 2130969111, 2130969112, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969197, 2130969422, 2130969423, 2130969424, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969546, 2130969547, 2130969548, 2130969550, 2130969551, 2130969552, 2130969553, 2130969571, 2130969573};
    public static final int[] attrsL = {2130968636, 2130968637, 2130968639, 2130968928, 2130968929, 2130968930, 2130969280};
    public static final int[] attrsT = {16842948, 16842987, 16842993, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969210, 2130969539, 2130969659, 2130969670};
    public static final int[] attrsU = {2130968617, 2130968730, 2130968734, 2130968738, 2130968997, 2130969166, 2130969578, 2130969579};
    public static final int[] attrsV = {2130969278};
    public static final int[] attrsW = {16842927, 16843028, 16843029, 2130969034, 2130969035, 2130969036, 2130969037, 2130969131, 2130969861};
    public static final int[] attrsGroupG = {16843583, 16843584, 2130968897};
    public static final int[] attrsGroupK = {2130969402, 2130969549};
    public static final int[] attrsGroupN = {2130969165, 2130969281};
    /**
     * attrsGroupO is the longest of the group arrays, with 16 entries, all in the high range.
     */
    public static final int[] attrsGroupO = {2130968807, 2130969010, 2130969124, 2130969443, 2130969449, 2130969471, 2130969531, 2130969532, 2130969540, 2130969628, 2130969634, 2130969635, 2130969795, 2130969796, 2130969797, 2130969798};
    public static final int[] attrsGroupP = {2130969306, 2130969534, 2130969536, 2130969537, 2130969538};
    public static final int[] attrsGroupV = {2130969567, 2130969568, 2130969569, 2130969570};
    public static final int[] attrsGroupA0 = {16843073, 16843160, 16843746, 2130969282};
    public static final int[] attrsGroupF0 = {2130969169, 2130969855};
    public static final int[] attrsGroupG0 = {2130968837, 2130969401};
}
