package ai.ones.android.ones.common.ui.chart;

/**
 * The report charts' palette: BASE colours bars, lines, legend chips and line points; LIGHT holds
 * a pale tint of the BASE colour at the same index, for the fill under a line and the chip filling.
 * Both have the same length; callers take index % length.
 */
public class ChartColors {
    public static final int[] BASE = {
            0xFF338FE5, 0xFF00B386, 0xFFF5A623, 0xFFE94F4F, 0xFF8E6CE0,
            0xFF1DBFCB, 0xFFF27AB1, 0xFF7CB342, 0xFFFF7043, 0xFF5C6BC0
    };
    public static final int[] LIGHT = {
            0xFFD6E9FA, 0xFFCCF0E7, 0xFFFDEDD3, 0xFFFBDCDC, 0xFFE8E2F9,
            0xFFD2F2F5, 0xFFFCE4EF, 0xFFE5F0D9, 0xFFFFE2D9, 0xFFDEE1F2
    };
}
