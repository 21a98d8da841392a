/*
 * Holds groups of int ids as public arrays, plus int index constants ranging from 0 to 126. Each
 * array lists its values in ascending order, and many values recur across arrays, so one id can
 * belong to several groups. No code here ties a constant to an array; a constant addresses
 * whichever array its caller pairs it with and must be below that array's length. Because final
 * fixes only the array reference, an element written by any caller changes it for every reader.
 */
package app.resources;

public final class StyleableIds {
    /**
     * 29 entries, indices 0 to 28; it shares the run 2130968848 to 2130968853 with attrIdsShape,
     * and 2130968924 with attrIdsScroll.
     */
    public static final int[] attrIdsMain = {
            2130968651,
            2130968658,
            2130968659,
            2130968848,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968892,
            2130968923,
            2130968924,
            2130968961,
            2130969113,
            2130969120,
            2130969129,
            2130969130,
            2130969134,
            2130969159,
            2130969181,
            2130969304,
            2130969393,
            2130969500,
            2130969507,
            2130969508,
            2130969695,
            2130969699,
            2130969809,
            2130969821
    };
    /**
     * Single entry, also the first value of attrIdsToggle; only index 0 is valid.
     */
    public static final int[] attrIdsTheme = {
            16842931
    };
    /**
     * Single entry whose value appears in no other array here; only index 0 is valid.
     */
    public static final int[] attrIdsColor = {
            16843071
    };
    /**
     * Length zero, so any index, even 0, throws ArrayIndexOutOfBoundsException; callers must check
     * length first.
     */
    public static final int[] attrIdsEmpty = {
    };
    /**
     * Five of its six values also appear in attrIdsMain; only 2130968806 is found in no other
     * array.
     */
    public static final int[] attrIdsButton = {
            2130968651,
            2130968658,
            2130968806,
            2130969113,
            2130969699,
            2130969821
    };
    /**
     * Two entries, indices 0 and 1; neither value recurs in another array.
     */
    public static final int[] attrIdsEdit = {
            2130968984,
            2130969167
    };
    /**
     * Eight entries; its first value 16842994 is also in attrIdsBorder, at index 1 there.
     */
    public static final int[] attrIdsFrame = {
            16842994,
            2130968723,
            2130968724,
            2130969293,
            2130969294,
            2130969389,
            2130969617,
            2130969630
    };
    /**
     * Also empty; as a separate initializer it is a distinct object from attrIdsEmpty, so
     * comparing the two with == gives false.
     */
    public static final int[] attrIdsSpare = {
    };
    /**
     * Four entries, indices 0 to 3, none shared with another array.
     */
    public static final int[] attrIdsPanel = {
            16843033,
            2130969669,
            2130969807,
            2130969808
    };
    /**
     * Its first value 16843074 is also index 2 of attrIdsTransition.
     */
    public static final int[] attrIdsTabs = {
            16843074,
            2130969802,
            2130969803,
            2130969804
    };
    /**
     * Seven entries; index 0 holds 16842804, the same value as index 0 of attrIdsGroup.
     */
    public static final int[] attrIdsItem = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 22 entries, indices 0 to 21; its last four values 2130969039, 2130969048, 2130969740 and
     * 2130969774 also end attrIdsAnimation.
     */
    public static final int[] attrIdsGroup = {
            16842804,
            2130968644,
            2130968645,
            2130968646,
            2130968647,
            2130968648,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968964,
            2130969013,
            2130969039,
            2130969048,
            2130969206,
            2130969286,
            2130969740,
            2130969774
    };
    /**
     * 127 entries, indices 0 to 126, the longest array here; index constants of 30 or more, such
     * as idxB0 = 86 and idxC0 through idxM0, are in range only for this array. It shares 16842926
     * with attrIdsMenu and 2130969129 with attrIdsMain.
     */
    public static final int[] attrIdsLayout = {
            16842839,
            16842926,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968618,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968643,
            2130968687,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968726,
            2130968727,
            2130968755,
            2130968764,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968828,
            2130968829,
            2130968836,
            2130968863,
            2130968920,
            2130968921,
            2130968922,
            2130968925,
            2130968927,
            2130968954,
            2130968955,
            2130968958,
            2130968959,
            2130968960,
            2130969129,
            2130969147,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969433,
            2130969434,
            2130969435,
            2130969499,
            2130969501,
            2130969516,
            2130969519,
            2130969520,
            2130969521,
            2130969572,
            2130969574,
            2130969576,
            2130969577,
            2130969661,
            2130969662,
            2130969707,
            2130969751,
            2130969753,
            2130969754,
            2130969755,
            2130969757,
            2130969758,
            2130969759,
            2130969760,
            2130969768,
            2130969769,
            2130969823,
            2130969824,
            2130969825,
            2130969826,
            2130969863,
            2130969877,
            2130969878,
            2130969879,
            2130969880,
            2130969881,
            2130969882,
            2130969883,
            2130969884,
            2130969885,
            2130969886
    };
    /**
     * Single entry; only index 0 is valid, and the value recurs nowhere else.
     */
    public static final int[] attrIdsNav = {
            2130968625
    };
    public static final int[] attrIdsPopup = {
            16843016,
            2130968752,
            2130968753,
            2130968754
    };
    public static final int[] attrIdsText = {
            16843015,
            2130968721,
            2130968728,
            2130968729
    };
    public static final int[] attrIdsSlider = {
            2130968638,
            2130968640,
            2130968665,
            2130968814,
            2130968948,
            2130969053,
            2130969660,
            2130969786
    };
    /**
     * Nine entries; shares 16842927 with attrIdsShape and 2130968924 with attrIdsMain.
     */
    public static final int[] attrIdsScroll = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968924,
            2130968926,
            2130969344,
            2130969613
    };
    /**
     * Four entries; index 0 repeats the single value of attrIdsTheme.
     */
    public static final int[] attrIdsToggle = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] attrIdsBadge = {
            16843436,
            16843437
    };
    /**
     * Six entries; the first five, 16842766 through 16843231, also appear in attrIdsDialog, but
     * 16843232 does not.
     */
    public static final int[] attrIdsCard = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * 23 entries, indices 0 to 22, so index constants up to 22 fit it; 16842960 here is also in
     * attrIdsCard and attrIdsBorder.
     */
    public static final int[] attrIdsDialog = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968594,
            2130968614,
            2130968616,
            2130968627,
            2130968847,
            2130969140,
            2130969141,
            2130969403,
            2130969611,
            2130969828
    };
    /**
     * Nine entries; 16842926 is also index 1 of attrIdsLayout.
     */
    public static final int[] attrIdsMenu = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969505,
            2130969693
    };
    /**
     * Three entries; 16843126 is also index 1 of attrIdsRipple.
     */
    public static final int[] attrIdsSwitch = {
            16843126,
            16843465,
            2130969420
    };
    public static final int[] attrIdsHint = {
            2130969680
    };
    public static final int[] attrIdsRange = {
            2130969425,
            2130969431
    };
    /**
     * 17 entries, indices 0 to 16; 16842970 is also index 1 of attrIdsState.
     */
    public static final int[] attrIdsChip = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968799,
            2130968838,
            2130968905,
            2130969055,
            2130969142,
            2130969207,
            2130969513,
            2130969514,
            2130969565,
            2130969566,
            2130969694,
            2130969703,
            2130969869
    };
    /**
     * Five entries; its last value 2130969500 also appears in attrIdsMain and attrIdsShape.
     */
    public static final int[] attrIdsRipple = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969500
    };
    /**
     * 14 entries, indices 0 to 13; index 2 matches the first value of attrIdsTabs.
     */
    public static final int[] attrIdsTransition = {
            16843044,
            16843045,
            16843074,
            2130969616,
            2130969663,
            2130969705,
            2130969706,
            2130969708,
            2130969792,
            2130969793,
            2130969794,
            2130969833,
            2130969840,
            2130969841
    };
    /**
     * 16 entries; index 12 holds 2130969039, where the four values shared with the end of
     * attrIdsGroup begin.
     */
    public static final int[] attrIdsAnimation = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969039,
            2130969048,
            2130969740,
            2130969774
    };
    /**
     * 30 entries, indices 0 to 29, the second-longest array; 29 is its last index, so idxu3 = 29
     * is in range only here or in attrIdsLayout.
     */
    public static final int[] attrIdsShape = {
            16842927,
            16843072,
            2130968722,
            2130968808,
            2130968809,
            2130968848,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130969304,
            2130969305,
            2130969337,
            2130969345,
            2130969390,
            2130969391,
            2130969500,
            2130969695,
            2130969697,
            2130969698,
            2130969809,
            2130969813,
            2130969814,
            2130969815,
            2130969816,
            2130969817,
            2130969818,
            2130969819,
            2130969820
    };
    /**
     * Five entries; index 1 holds 16842970, shared with attrIdsChip.
     */
    public static final int[] attrIdsState = {
            16842752,
            16842970,
            2130969427,
            2130969430,
            2130969784
    };
    public static final int[] attrIdsSize = {
            16842964,
            2130968660,
            2130968661
    };
    /**
     * Three entries; 16842960 also appears in attrIdsCard and attrIdsDialog, and 16842994 in
     * attrIdsFrame, while 16842995 recurs nowhere.
     */
    public static final int[] attrIdsBorder = {
            16842960,
            16842994,
            16842995
    };
    /**
     * Index constants are plain ints inlined into callers at compile time; values repeat freely,
     * e.g. idxA, idxA2, idxI and idxW all equal 2, so a value alone does not tell which array a
     * constant serves.
     */
    public static final int idxA = 2;
    public static final int idxA0 = 1;
    /**
     * idxA1 through idxS1 take the consecutive values 4 to 22, one per letter; 22 is the last
     * index of attrIdsDialog.
     */
    public static final int idxA1 = 4;
    public static final int idxA2 = 2;
    public static final int idxA3 = 1;
    public static final int idxB = 3;
    public static final int idxB0 = 86;
    public static final int idxB1 = 5;
    public static final int idxB2 = 3;
    public static final int idxB3 = 2;
    public static final int idxC = 4;
    /**
     * idxC0 through idxM0 run from 116 to 126 in steps of one, covering exactly the last eleven
     * slots of attrIdsLayout.
     */
    public static final int idxC0 = 116;
    public static final int idxC1 = 6;
    public static final int idxC2 = 4;
    public static final int idxD = 5;
    public static final int idxD0 = 117;
    public static final int idxD1 = 7;
    public static final int idxD3 = 0;
    public static final int idxE0 = 118;
    public static final int idxE1 = 8;
    public static final int idxE3 = 1;
    public static final int idxF0 = 119;
    public static final int idxF1 = 9;
    public static final int idxF2 = 0;
    public static final int idxF3 = 2;
    public static final int idxG = 0;
    public static final int idxG0 = 120;
    public static final int idxG1 = 10;
    public static final int idxG2 = 1;
    public static final int idxH = 1;
    public static final int idxH0 = 121;
    public static final int idxH1 = 11;
    public static final int idxH2 = 2;
    public static final int idxI = 2;
    public static final int idxI0 = 122;
    public static final int idxI1 = 12;
    public static final int idxI2 = 3;
    public static final int idxJ = 3;
    public static final int idxJ0 = 123;
    public static final int idxJ1 = 13;
    public static final int idxJ2 = 4;
    public static final int idxK = 4;
    public static final int idxK0 = 124;
    public static final int idxK1 = 14;
    public static final int idxK2 = 5;
    public static final int idxL = 5;
    public static final int idxL0 = 125;
    public static final int idxL1 = 15;
    public static final int idxL2 = 10;
    public static final int idxM = 6;
    public static final int idxM0 = 126;
    public static final int idxM1 = 16;
    public static final int idxM2 = 11;
    public static final int idxN = 7;
    public static final int idxN1 = 17;
    public static final int idxN2 = 12;
    public static final int idxO0 = 0;
    public static final int idxO1 = 18;
    public static final int idxO2 = 13;
    public static final int idxP1 = 19;
    public static final int idxP2 = 14;
    public static final int idxQ = 1;
    public static final int idxQ0 = 0;
    public static final int idxQ1 = 20;
    public static final int idxQ2 = 15;
    public static final int idxR = 2;
    public static final int idxR0 = 1;
    public static final int idxR1 = 21;
    public static final int idxS = 3;
    public static final int idxS0 = 2;
    public static final int idxS1 = 22;
    public static final int idxS2 = 0;
    public static final int idxT0 = 3;
    public static final int idxT2 = 2;
    public static final int idxU = 0;
    public static final int idxU1 = 1;
    public static final int idxU2 = 3;
    public static final int idxV = 1;
    public static final int idxV0 = 0;
    public static final int idxV1 = 5;
    public static final int idxV2 = 4;
    public static final int idxW = 2;
    public static final int idxW0 = 1;
    public static final int idxW1 = 7;
    public static final int idxW2 = 5;
    public static final int idxX = 3;
    public static final int idxX0 = 2;
    public static final int idxX1 = 8;
    public static final int idxX2 = 6;
    public static final int idxY0 = 3;
    public static final int idxY2 = 7;
    public static final int idxZ = 0;
    public static final int idxZ1 = 0;
    public static final int idxZ2 = 8;
    public static final int idxa0 = 1;
    public static final int idxa2 = 2;
    /**
     * idxa3 through idxu3 climb from 9 to 29 in steps of one; from idxo3 = 23 upward they exceed
     * attrIdsDialog's last index and fit only attrIdsMain (up to 28), attrIdsShape and
     * attrIdsLayout.
     */
    public static final int idxa3 = 9;
    public static final int idxb = 0;
    public static final int idxb0 = 2;
    public static final int idxb1 = 0;
    public static final int idxb3 = 10;
    public static final int idxc = 1;
    public static final int idxc0 = 3;
    public static final int idxc1 = 1;
    public static final int idxc3 = 11;
    public static final int idxd = 2;
    public static final int idxd0 = 4;
    public static final int idxd1 = 2;
    public static final int idxd2 = 0;
    public static final int idxd3 = 12;
    public static final int idxe = 3;
    public static final int idxe0 = 5;
    public static final int idxe1 = 3;
    public static final int idxe2 = 1;
    public static final int idxe3 = 13;
    /**
     * idxf through idxs rise unevenly from 7 to 28; idxs = 28 equals the last index of
     * attrIdsMain.
     */
    public static final int idxf = 7;
    public static final int idxf0 = 6;
    public static final int idxf1 = 4;
    public static final int idxf3 = 14;
    public static final int idxg = 9;
    public static final int idxg1 = 5;
    public static final int idxg2 = 0;
    public static final int idxg3 = 15;
    public static final int idxh = 10;
    public static final int idxh0 = 1;
    public static final int idxh1 = 6;
    public static final int idxh2 = 1;
    public static final int idxh3 = 16;
    public static final int idxi = 12;
    public static final int idxi0 = 2;
    public static final int idxi1 = 7;
    public static final int idxi2 = 2;
    public static final int idxi3 = 17;
    public static final int idxj = 13;
    public static final int idxj0 = 3;
    public static final int idxj1 = 8;
    public static final int idxj2 = 3;
    public static final int idxj3 = 18;
    public static final int idxk = 14;
    public static final int idxk0 = 4;
    public static final int idxk2 = 4;
    public static final int idxk3 = 19;
    public static final int idxl = 15;
    public static final int idxl0 = 5;
    public static final int idxl2 = 5;
    public static final int idxl3 = 20;
    public static final int idxm = 17;
    public static final int idxm0 = 6;
    public static final int idxm1 = 0;
    public static final int idxm2 = 6;
    public static final int idxm3 = 21;
    public static final int idxn = 20;
    public static final int idxn0 = 7;
    public static final int idxn1 = 1;
    public static final int idxn2 = 7;
    public static final int idxn3 = 22;
    public static final int idxo = 22;
    public static final int idxo0 = 8;
    public static final int idxo2 = 8;
    public static final int idxo3 = 23;
    public static final int idxp = 25;
    public static final int idxp0 = 9;
    public static final int idxp1 = 0;
    public static final int idxp2 = 9;
    public static final int idxp3 = 24;
    public static final int idxq = 26;
    public static final int idxq0 = 10;
    public static final int idxq1 = 1;
    public static final int idxq2 = 10;
    public static final int idxq3 = 25;
    public static final int idxr = 27;
    public static final int idxr0 = 11;
    public static final int idxr1 = 2;
    public static final int idxr2 = 11;
    public static final int idxr3 = 26;
    public static final int idxs = 28;
    public static final int idxs0 = 12;
    public static final int idxs1 = 3;
    public static final int idxs2 = 12;
    public static final int idxs3 = 27;
    public static final int idxt0 = 13;
    public static final int idxt1 = 4;
    public static final int idxt2 = 13;
    public static final int idxt3 = 28;
    public static final int idxu = 0;
    public static final int idxu0 = 14;
    public static final int idxu1 = 5;
    public static final int idxu2 = 14;
    public static final int idxu3 = 29;
    public static final int idxv0 = 15;
    public static final int idxv2 = 15;
    public static final int idxw = 0;
    public static final int idxw0 = 18;
    public static final int idxw1 = 0;
    public static final int idxw2 = 16;
    public static final int idxw3 = 0;
    public static final int idxx0 = 19;
    public static final int idxx1 = 1;
    public static final int idxx3 = 4;
    public static final int idxy1 = 2;
    public static final int idxy2 = 0;
    public static final int idxz = 0;
    public static final int idxz0 = 0;
    public static final int idxz1 = 3;
    public static final int idxz2 = 1;
    /**
     * A value of 0 is in range for every non-empty array but throws on attrIdsEmpty and
     * attrIdsSpare.
     */
    public static final int idxz3 = 0;
}
