// Stand-in for XPopup (com.lxj.xpopup): loads the image the viewer shows.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(Object url, ImageView imageView);
}
