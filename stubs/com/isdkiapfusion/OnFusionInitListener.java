/* Stand-in for the JinShan fusion billing service's init listener. */
package com.isdkiapfusion;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public interface OnFusionInitListener {
    void setOnListener(int code, HashMap answer);
}
