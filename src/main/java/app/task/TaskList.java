/*
 * A base holder for a raw list of tasks and two state flags, both false at creation, shared with
 * subclasses.
 */
package app.task;

import java.util.ArrayList;

public class TaskList{
	protected final ArrayList tasks=new ArrayList();
	protected boolean started=false;
	protected boolean finished=false;
}
