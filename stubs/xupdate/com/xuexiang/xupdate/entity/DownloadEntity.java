// Stand-in for XUpdate's DownloadEntity (no registry serves XUpdate), written from the app's callers:
// the download details handed to the install entry; the app passes an empty one.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
}
