// Plain stand-in for the Midtrans corekit transaction response model, which is not served here:
// the fields of a transaction that the virtual-account views read.
package com.midtrans.sdk.corekit.models;

public class TransactionResponse {
    private String statusCode;
    private String transactionStatus;
    private String paymentCode;
    private String companyCode;
    private String pdfUrl;
    private String mandiriBillExpiration;
    private String bcaVaNumber;
    private String bcaExpiration;
    private String bniVaNumber;
    private String bniExpiration;
    private String briVaNumber;
    private String briExpiration;
    private String permataVANumber;
    private String permataExpiration;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * Only getters exist for companyCode, pdfUrl and mandiriBillExpiration in this stub, so they
     * always read null; the real response fills them from the server's JSON reply.
     */
    public String getCompanyCode() {
        return companyCode;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getMandiriBillExpiration() {
        return mandiriBillExpiration;
    }

    public String getBcaVaNumber() {
        return bcaVaNumber;
    }

    public void setBcaVaNumber(String bcaVaNumber) {
        this.bcaVaNumber = bcaVaNumber;
    }

    public String getBcaExpiration() {
        return bcaExpiration;
    }

    public void setBcaExpiration(String bcaExpiration) {
        this.bcaExpiration = bcaExpiration;
    }

    public String getBniVaNumber() {
        return bniVaNumber;
    }

    public void setBniVaNumber(String bniVaNumber) {
        this.bniVaNumber = bniVaNumber;
    }

    public String getBniExpiration() {
        return bniExpiration;
    }

    public void setBniExpiration(String bniExpiration) {
        this.bniExpiration = bniExpiration;
    }

    public String getBriVaNumber() {
        return briVaNumber;
    }

    public void setBriVaNumber(String briVaNumber) {
        this.briVaNumber = briVaNumber;
    }

    public String getBriExpiration() {
        return briExpiration;
    }

    public void setBriExpiration(String briExpiration) {
        this.briExpiration = briExpiration;
    }

    public String getPermataVANumber() {
        return permataVANumber;
    }

    public void setPermataVANumber(String permataVANumber) {
        this.permataVANumber = permataVANumber;
    }

    public String getPermataExpiration() {
        return permataExpiration;
    }

    public void setPermataExpiration(String permataExpiration) {
        this.permataExpiration = permataExpiration;
    }
}
