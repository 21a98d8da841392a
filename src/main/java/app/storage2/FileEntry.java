/*
 * Plain holder for one file listing entry: name, size, path and directory and hidden flags set
 * through setters. Its natural ordering puts directories before files and sorts each group by
 * lowercase name.
 */
package app.storage2;

import java.util.Locale;

public class FileEntry implements Comparable<FileEntry> {

    private String name;
    private long size;
    private String path;
    private boolean directory;
    private boolean hidden;

    /**
     * Both directories or both files compare by lowercased name, e.g. "b" after "A"; a directory
     * against a file returns -1, so it sorts first. A null name on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo( FileEntry another) {
        if (another.isDirectory()&&this.isDirectory()){
            return  this.name.toLowerCase().compareTo(another.getName().toLowerCase(Locale.getDefault()));
        }
        else if (another.isDirectory()&&!this.isDirectory()){
            // The other entry is a directory and this one is not, so this one sorts after it.
            return 1;
        }
        else if (!another.isDirectory()&&this.isDirectory()){
            return -1;
        }
        else{
            return this.name.toLowerCase().compareTo(another.getName().toLowerCase(Locale.getDefault()));
        }
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isDirectory() {
        return directory;
    }

    public boolean isHidden() { return hidden; }

    public void setDirectory( boolean directory ) {
        this.directory = directory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath( String path ) {
        this.path = path;
    }

    public void setHidden( boolean hidden ) { this.hidden = hidden; }

    public void setSize( long size ) {
        this.size = size;
    }

}
