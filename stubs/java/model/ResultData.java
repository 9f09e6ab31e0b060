package model;

/** Stand-in for the result type of app/flags/ResultCallback (only used as a type). */
public class ResultData {
}
