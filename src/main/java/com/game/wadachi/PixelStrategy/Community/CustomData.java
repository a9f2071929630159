/*
 * Holds one board post's date, object ID, an int called original, poster name, comment text and
 * attached ParseFile. Each field is set and read through its own setter and getter with no checks,
 * so the object fields stay null and original stays 0 until set.
 */
package com.game.wadachi.PixelStrategy.Community;

import com.parse.ParseFile;

import java.util.Date;

/**
 * One post of the board as shown in a CustomAdapter row.
 */
public class CustomData {
    private Date date;
    private String objectID;
    private int original;
    private String name;
    private String comment;
    /**
     * Stored as given; its bytes are not fetched here, so reading them (for example with
     * ImageGetTask, which calls getData()) is left to the code that draws the row.
     */
    private ParseFile parseFile;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ParseFile getParseFile() {
        return parseFile;
    }

    public void setParseFile(ParseFile parseFile) {
        this.parseFile = parseFile;
    }
}
