// Stand-in for the unserved SmartRefreshLayout API type: the layout handed to the refresh callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
