// Stand-in for Tiny's FileBatchCallback: the result of a batch compression.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
