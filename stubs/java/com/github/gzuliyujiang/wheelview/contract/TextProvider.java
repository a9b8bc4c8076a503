// Stand-in for AndroidPicker's TextProvider, not the real library: the text a wheel shows for an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
