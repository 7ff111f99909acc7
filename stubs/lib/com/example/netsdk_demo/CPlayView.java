// Stand-in for the NetDEV SDK demo's video view (com.example.netsdk_demo.CPlayView, a renderer of decoded
// frames): a plain view with the play window it shows and whether it draws frames.
package com.example.netsdk_demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CPlayView extends View {
    public boolean m_bCanDrawFrame;
    /** The play window this view shows, 1 to 4. */
    public int m_dwWinIndex = 1;

    public CPlayView(Context context) {
        super(context);
    }

    public CPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
