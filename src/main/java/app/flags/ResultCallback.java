/*
 * Single-method callback interface that is handed one ResultData value through onResult.
 */
package app.flags;

import model.ResultData;

public interface ResultCallback {
    void onResult(ResultData result);
}
