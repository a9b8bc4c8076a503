// Stand-in for AndroidPicker's calendar FestivalProvider, not the real library: the festival name
// shown under a day, or null.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface FestivalProvider {
    String provideText(Date date);
}
