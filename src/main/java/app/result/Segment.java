/*
 * Plain holder for one segment: its index, title, start and end.
 */
package app.result;

public class Segment {
    /**
     * 第几段
     */
    public int index;
    /**
     * 段名
     */
    public String title;

    /**
     * 起始时间
     */
    public int start;

    /**
     * 结束时间
     */
    public int end;

}
