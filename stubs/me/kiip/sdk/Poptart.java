// Stand-in for the Kiip SDK: a reward popup (never produced here, since there is no reward).
package me.kiip.sdk;

public class Poptart {
}
