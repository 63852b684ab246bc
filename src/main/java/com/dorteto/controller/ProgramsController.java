/*
 * Keeps one shared store, reached through getInstance, of the loaded Program list, a map from
 * integer id to PendingIntent, and a ResReceiver reference. The getters return the stored list and
 * map themselves, so changes made through them are seen by every caller.
 */
package com.dorteto.controller;

import android.app.PendingIntent;

import com.dorteto.models.Program;
import com.dorteto.receiver.ResReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProgramsController {
    private static ProgramsController instance = new ProgramsController();

    private ArrayList<Program> listProgram = new ArrayList<>();
    private Map<Integer, PendingIntent> intents = new HashMap<>();

    private ResReceiver receiver = null;


    private ProgramsController() {

    }

    public void setResReceiver(ResReceiver receiver) {
        this.receiver = receiver;
    }

    public ResReceiver getResReceiver() {
        return receiver;
    }

    public void setProgramList(ArrayList<Program> programs) {
        this.listProgram = programs;
    }

    public Map<Integer, PendingIntent> getIntents() {
        return intents;
    }

    public static ProgramsController getInstance() {
        return instance;
    }

    public ArrayList<Program> getProgramList() {
        return listProgram;
    }

    public void addProgram(Program program) {
        listProgram.add(program);
    }

    /**
     * If the program is not in the list, indexOf gives -1 and remove(-1) throws
     * IndexOutOfBoundsException; when several entries are equal, only the first one is removed.
     */
    public void delProgram(Program program) {
        int index = listProgram.indexOf(program);
        listProgram.remove(index);
    }


    public void setIntents(int id, PendingIntent intent) {
        intents.put(id, intent);
    }


    /**
     * The loop does not stop at a match, so with duplicate ids the last matching program is
     * returned; the result is null when none matches.
     */
    public Program getProgram(int id) {
        Program pr = null;
        for (Program program : listProgram) {
            if (program.getId() == id) pr = program;
        }
        return pr;
    }

}
