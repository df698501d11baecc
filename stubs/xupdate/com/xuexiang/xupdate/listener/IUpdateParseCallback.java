// Stand-in for XUpdate's IUpdateParseCallback, written from the app's callers: UpdateParser takes it
// as a parameter type and calls none of its members.
package com.xuexiang.xupdate.listener;

public interface IUpdateParseCallback {
}
