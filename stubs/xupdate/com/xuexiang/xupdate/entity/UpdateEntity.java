// Stand-in for XUpdate's UpdateEntity, written from the app's callers (UpdateParser): the parsed
// update information, with chainable setters.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private String updateContent;
    private String versionName;
    private int versionCode;
    private boolean isAutoInstall;

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public UpdateEntity setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    public UpdateEntity setIsAutoInstall(boolean isAutoInstall) { this.isAutoInstall = isAutoInstall; return this; }
}
