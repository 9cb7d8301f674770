/* Stand-in for the JinShan fusion billing service's purchase listener: code 1 is paid. */
package com.isdkiapfusion;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public interface OnPurchaseListener {
    void setOnListener(int code, HashMap answer);
}
