/*
 * Serializable holder for a captured file and its kind, so it can be passed as an event or an
 * extra.
 */
package com.evrotra.carme;

import java.io.File;
import java.io.Serializable;

/**
 * What the camera screen hands back to a chat: the captured file and its kind ("pic" for a
 * picture, "video" for a clip), posted as a sticky EventBus event.
 */
public class CameraBean implements Serializable {
    /**
     * Null until set; readers must handle a bean that carries no file.
     */
    private File file;
    /**
     * Compared as a string, so a value other than the two named kinds matches neither.
     */
    private String type;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
