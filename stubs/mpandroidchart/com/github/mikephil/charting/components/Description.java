// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.components.Description: the
// chart's description; this stand-in draws no description text, it keeps only the enabled flag.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
