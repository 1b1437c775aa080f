/*
 * Holds one call recording's details as strings fixed by the constructor and read through getters;
 * nothing is checked, so any field may be null.
 */
package callutils.com.scimet.admin.callutils.models;

public class RecordFileDetails {
    private String name;
    private String number;
    private String dateAndTime;
    /**
     * Null leaves the recorder row's summary empty with its hint showing, as the row tests check.
     */
    private String summary;
    private String duration;
    /**
     * Path of the audio file that the play button shares with a player.
     */
    private String fileName;

    public RecordFileDetails(String name, String number, String dateAndTime, String summary,
                             String duration, String fileName) {
        this.name = name;
        this.number = number;
        this.dateAndTime = dateAndTime;
        this.summary = summary;
        this.duration = duration;
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }
}
