/*
 * Holds one list row's text, read by the Rajab adapter and click handler.
 */
package com.lorlano.s.ali.rajab;

public class ListItem {
    public String Name;

    ListItem(String name){

        Name = name;
    }

}
