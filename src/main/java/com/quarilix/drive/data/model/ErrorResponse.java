/*
 * Plain holder for four error strings, each null until assigned.
 */
package com.quarilix.drive.data.model;

public class ErrorResponse {

    public String cause;

    public String errorMessage;

    public String message;

    public String status;
}
