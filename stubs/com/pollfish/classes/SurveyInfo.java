// Stand-in for the Pollfish SDK: survey details, only a callback parameter type. No network.
package com.pollfish.classes;

public class SurveyInfo {
}
